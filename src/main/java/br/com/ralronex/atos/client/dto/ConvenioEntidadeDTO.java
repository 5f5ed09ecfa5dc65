/*
 * Mutable Lombok bean pairing a convenio (idConvenio) with an entidade and a date.
 */
package br.com.ralronex.atos.client.dto;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioEntidadeDTO {
    private Long id;
    private Long idConvenio;
    private Long entidade;
    private LocalDate data;
}
