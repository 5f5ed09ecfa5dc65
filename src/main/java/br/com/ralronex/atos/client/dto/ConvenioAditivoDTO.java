/*
 * Mutable Lombok bean linking an aditivo id to its convenioId, with entidade, exercicio and
 * signing date.
 */
package br.com.ralronex.atos.client.dto;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioAditivoDTO {
    private Long id;
    private Long convenioId;
    private Long entidade;
    private Long exercicio;
    private LocalDate dataAssinatura;
}
